package checkable;

public interface ChipDelegate {
    /**
     * Marks the group-side listener that a chip's checked change goes to first.
     */
    interface CheckedStateListener<C> {
    }
}
