package unnamed;

import java.util.Observable;

/**
 * The observable of a waterfall: each event it is given reaches every observer (the change flag is set first).
 */
public class ObservableHub extends Observable {
    @Override
    public void notifyObservers(Object event) {
        setChanged();
        super.notifyObservers(event);
    }
}
