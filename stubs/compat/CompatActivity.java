package compat;

/** Stand-in for androidx AppCompatActivity: adds the compat delegate. */
public class CompatActivity extends h.h_2 {
    public CompatDelegate delegate;

    public Object getDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegate(this);
        }
        return delegate;
    }
}
