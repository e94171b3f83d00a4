package listeners;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered listeners; safe to walk while listeners are added or removed.
 */
public final class ListenerList<T> extends CopyOnWriteArrayList<T> {
}
