// Stand-in for lib.collection.StringMap (an outside collection library): the Map its one user needs.
package lib.collection;

import java.util.LinkedHashMap;

public class StringMap<K, V> extends LinkedHashMap<K, V> {
}
