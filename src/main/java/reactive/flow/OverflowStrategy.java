/*
 * Three named overflow modes, with constants only and no behavior.
 */
package reactive.flow;

public enum OverflowStrategy {

  ERROR,

  DROP_OLDEST,

  DROP_LATEST

}
