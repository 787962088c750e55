package unnamed;

/** What moves the elements of a {@link BitmapSlotArray} from one index to another ({@link BitmapSlotArray#relocate}). */
public interface Relocator {
}
