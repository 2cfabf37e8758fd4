// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

/** One appapi call. Returns the redata (or null); throws {@link Reply} for any non-success answer. */
public interface Action {
    Object handle(Request req);
}
