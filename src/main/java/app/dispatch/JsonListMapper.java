package app.dispatch;

import domain.ExhibitorCentralRepository;

import io.reactivex.functions.Function;

/** Shared failure mapper; {@link #kind} selects the state {@link #apply} builds from the throwable. */
public final class JsonListMapper implements Function {

    /** A failed page of the Exhibitor Central analytics list (WeldeTecAnalyticsFragment). */
    public static final JsonListMapper LIST = new JsonListMapper(0);

    public final int kind;

    public JsonListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            default:
                return new ExhibitorCentralRepository.AnalyticsState.Failure((Throwable) obj);
        }
    }
}
