package app.nullness;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Treats parameters as non-null unless they are marked otherwise.
 */
@ParametersAreNonnullByDefault
@r4.b_2
public interface NonNullApi {
}
