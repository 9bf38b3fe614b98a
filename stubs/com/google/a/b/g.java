// Stand-in for Gson's LinkedTreeMap (renamed com.google.a.b.g): l's member map, kept in insertion order.
package com.google.a.b;

import java.util.LinkedHashMap;

public final class g<K, V> extends LinkedHashMap<K, V> {
}
