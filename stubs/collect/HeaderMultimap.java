package collect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** Stand-in for Guava's ImmutableListMultimap of header names to values, in insertion order. */
public final class HeaderMultimap {
    private final LinkedHashMap<String, ArrayList<Object>> map = new LinkedHashMap<>();

    public void put(String key, String value) {
        ArrayList<Object> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add(value);
    }

    public FixedList get(String key) {
        ArrayList<Object> values = map.get(key);
        return values == null ? FixedList.empty() : new FixedList(values.toArray());
    }

    /**
     * Returns the map itself, not Guava's multiset of keys.
     */
    public HeaderMultimap keys() {
        return this;
    }

    public Iterator<String> keyIterator() {
        return map.keySet().iterator();
    }
}
