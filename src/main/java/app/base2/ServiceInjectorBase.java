package app.base2;

/**
 * This class declares nothing itself. Concrete subclasses must implement every method of the three
 * interfaces.
 */
public abstract class ServiceInjectorBase implements oi.a_2, ri.a_2.a_3, ti.a_2 {


}
