/*
 * Five named backpressure modes; the enum declares only the constants, with no behavior.
 */
package reactive.flow;

public enum BackpressureStrategy {

  MISSING,

  ERROR,

  BUFFER,

  DROP,

  LATEST

}
