package selrovik.paper.craft.ads

/**
 * A shared package constant kept as a string.
 */
const val NATIVE_ADS_ID = "-1"
