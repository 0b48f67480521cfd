package my.vpn.ip.ads;

/**
 * Lifecycle states of one ad, from creation through loading to a loaded, failed or rendered
 * result.
 */
enum StatusAd {
    AD_INIT,  // 初始化状态
    AD_LOADING,  // 广告加载状态
    AD_LOADED,  // 广告加载成功状态
    AD_LOAD_FAIL,  // 广告加载失败状态
    AD_RENDER_SUCCESS,  // 广告渲染成功状态
}
