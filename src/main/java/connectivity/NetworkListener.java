package connectivity;

/**
 * A party told about changes of the device's network connection.
 */
public interface NetworkListener {
}
