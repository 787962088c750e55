package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** How many bitmaps of each request to make, handed out one request after another in turn (Glide's {@code PreFillQueue}). */
public final class Allocation2 {
    private final Map<AllocationRequest, Integer> itemsByRequest;
    private final List<AllocationRequest> requests;
    private int itemsLeft;
    private int index;

    public Allocation2(Map<AllocationRequest, Integer> itemsByRequest) {
        this.itemsByRequest = itemsByRequest;
        requests = new ArrayList<>(itemsByRequest.keySet());
        for (Integer items : itemsByRequest.values()) {
            itemsLeft += items;
        }
    }

    public AllocationRequest remove() {
        AllocationRequest result = requests.get(index);
        Integer items = itemsByRequest.get(result);
        if (items == 1) {
            itemsByRequest.remove(result);
            requests.remove(index);
        } else {
            itemsByRequest.put(result, items - 1);
        }
        itemsLeft--;
        index = requests.isEmpty() ? 0 : (index + 1) % requests.size();
        return result;
    }

    public int getSize() {
        return itemsLeft;
    }

    public boolean isEmpty() {
        return itemsLeft == 0;
    }
}
