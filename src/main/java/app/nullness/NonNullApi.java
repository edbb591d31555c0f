package app.nullness;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Treats parameters as non-null unless they are marked otherwise.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public interface NonNullApi {
}
