package n;

/** Stand-in for appcompat's MenuItemHoverListener. */
public interface g0_2 {
    void c(m.l_2 menu, m.n_2 item);

    void h(m.l_2 menu, m.n_2 item);
}
