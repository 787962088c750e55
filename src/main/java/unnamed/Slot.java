package unnamed;

/** An element that a {@link BitmapSlotArray} keeps at an index. */
public interface Slot {
}
