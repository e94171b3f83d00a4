/*
 * Turns a Flow of upstream items into a Publisher of downstream items.
 */
package reactive.flow;

public interface  Lifter<Upstream,Downstream> {

    Publisher<Downstream> lift(Flow<Upstream> upstream);

}
