package app.onboarding3;

import com.torritra.models.onboarding.UserProfileFieldsItem;

/**
 * Compares the field's number property with the given value.
 */
public final class NumericFieldValidator {
    /**
     * field.getProperties() must be non-null. The other arguments are passed through unchanged.
     */
    public static boolean isNumberValid(UserProfileFieldsItem field, String value, boolean required, int expectedLength) {
        return kotlin.text.StringsKt.startsWith(field.getProperties().isNumber(), value, required);
    }
}
