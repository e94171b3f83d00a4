package reactive.flow;

/**
 * A Publisher of a stream of items, the upstream a Lifter works on.
 */
public abstract class Flow<T> implements Publisher<T> {
}
