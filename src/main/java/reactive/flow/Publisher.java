/*
 * Single-method contract that accepts a subscriber for items of type T or any supertype.
 */
package reactive.flow;

public interface Publisher<T> {
    
    void subscribe(Subscriber<? super T> subscriber);
}
