// Stand-in for ButterKnife's Unbinder. Most of the tree's bindings keep the default.
package butterknife;

public interface Unbinder {
    default void unbind() {
    }
}
