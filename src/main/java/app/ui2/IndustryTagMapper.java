package app.ui2;

/**
 * InjectableAppFragment casts its component to this type to inject RoomsFragment.
 */
public interface IndustryTagMapper {
    void inject(RoomsFragment fragment);
}
