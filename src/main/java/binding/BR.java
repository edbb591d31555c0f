package binding;

/**
 * Binding variable ids of the ibase layouts; the ids match the mappers' InnerBrLookup (0 "_all",
 * 1 "viewModel").
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
