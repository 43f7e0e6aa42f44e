/*
 * An empty class whose instances carry no data.
 */
package events;

public class UpdateNotiEvent {
}
