package app.ui2;

/**
 * HiltBaseFragment casts its component to this type to inject PeopleFragment.
 */
public interface DimensionHelper {
    void injectFragment(PeopleFragment fragment);
}
