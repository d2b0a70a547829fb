/*
 * Callback contract with one visit method that receives a LogEvent.
 */
package app.collect;

public interface Settings2 {
  void visit(LogEvent mutable);
}
