package m;

/** Stand-in for appcompat's MenuItemImpl. */
public class n_2 {
}
