/*
 * Maps a downstream subscriber to the upstream subscriber that feeds it, and may throw.
 */
package reactive.flow;

public interface FlowOperator<Downstream,Upstream> {
    
    Subscriber<? super Upstream>apply(Subscriber<? super Downstream> downstream)throws Exception;
}
