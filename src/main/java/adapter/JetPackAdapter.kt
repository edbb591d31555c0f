package adapter

/** Marks the app's RecyclerView adapters. */
interface JetPackAdapter
