// Stand-in for the game's State: the values of its owner's properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2758, Integer> values;

    protected class_2688(O owner, Map<class_2758, Integer> values) {
        this.owner = owner;
        this.values = values;
    }

    protected abstract S with(O owner, Map<class_2758, Integer> values);

    public int method_11654(class_2758 property) {
        Integer value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + owner);
        return value;
    }

    public S method_11657(class_2758 property, int value) {
        method_11654(property);
        if (value < property.min || value > property.max) throw new IllegalArgumentException(value + " is out of range for " + property.name);
        // Builds a fresh state on each call; the game returns one shared instance per set of
        // values.
        Map<class_2758, Integer> copy = new HashMap<>(values);
        copy.put(property, value);
        return with(owner, copy);
    }
}
