package m;

/** Stand-in for appcompat's MenuBuilder. */
public class l_2 {
}
