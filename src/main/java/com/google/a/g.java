package com.google.a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A class representing an array type in Json. An array is a list of {@link JsonElement}s each of
 * which can be of a different type. This is an ordered list, meaning that the order in which
 * elements are added is preserved.
 */
public final class g extends JsonElement implements Iterable<JsonElement> {

  /**
   * Kept in insertion order. Null entries are stored as JsonNull.INSTANCE, so the list never holds a
   * Java null.
   */
  public final List<JsonElement> a = new ArrayList<JsonElement>();

  /**
   * Adds the specified element to self.
   *
   * @param element the element that needs to be added to the array.
   */
  public final void a(JsonElement element) {
    if (element == null) {
      element = JsonNull.INSTANCE;
    }
    a.add(element);
  }

  @Override
  public final Iterator<JsonElement> iterator() {
    return a.iterator();
  }

  /**
   * The scalar getters work only on a one-element array and delegate to that element; empty or
   * longer arrays throw IllegalStateException. For example, [5] reads as 5, but [] and [5,6] both
   * throw.
   */
  @Override
  public final Number a() {
    if (a.size() == 1) {
      return a.get(0).a();
    }
    throw new IllegalStateException();
  }

  @Override
  public final String b() {
    if (a.size() == 1) {
      return a.get(0).b();
    }
    throw new IllegalStateException();
  }

  @Override
  public final double c() {
    if (a.size() == 1) {
      return a.get(0).c();
    }
    throw new IllegalStateException();
  }

  @Override
  public final long d() {
    if (a.size() == 1) {
      return a.get(0).d();
    }
    throw new IllegalStateException();
  }

  @Override
  public final int e() {
    if (a.size() == 1) {
      return a.get(0).e();
    }
    throw new IllegalStateException();
  }

  @Override
  public final boolean f() {
    if (a.size() == 1) {
      return a.get(0).f();
    }
    throw new IllegalStateException();
  }

  /**
   * Equal when the element lists are equal in order. hashCode uses the same list, so the two stay
   * consistent.
   */
  @Override
  public final boolean equals(Object o) {
    return (o == this) || (o instanceof g
        && ((g) o).a.equals(a));
  }

  @Override
  public final int hashCode() {
    return a.hashCode();
  }
}
