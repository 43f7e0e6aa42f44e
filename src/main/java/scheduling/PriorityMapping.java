/*
 * Maps Priority values to small integers and back, with both tables filled once in a static block.
 */
package scheduling;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static HashMap<Priority, Integer> priorityToValue = new HashMap<>();
    public static SparseArray<Priority> valueToPriority = new SparseArray<>();
    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // Derives the reverse table from the forward one, so a new pair only needs adding above;
        // HashMap order is arbitrary, but SparseArray.append still stores keys that arrive out of
        // order.
        for (Priority key : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(key), key);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * For example, toValue(VERY_LOW) gives 1 and fromValue(1) gives VERY_LOW; fromValue(5) throws.
     */
    public static Priority fromValue(int value) {
        Priority priority = valueToPriority.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
