package dropdown;

/** Stand-in for material's text-field end icon delegate (switches the icon state). */
public interface IconToggleHelper {
    void setActive(boolean active);
}
