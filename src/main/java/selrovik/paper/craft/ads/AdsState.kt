package selrovik.paper.craft.ads

/**
 * Which network's banner Ads.BannerAds shows.
 */
enum class AdsState {
    GOOGLE,
    YANDEX
}
