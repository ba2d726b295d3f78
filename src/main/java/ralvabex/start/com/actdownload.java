package ralvabex.start.com;

/** A module of the app that this part of the program names only as a field type. */
public class actdownload {
}
