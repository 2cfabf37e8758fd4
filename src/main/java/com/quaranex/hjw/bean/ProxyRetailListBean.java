package com.quaranex.hjw.bean;

/**
 * 团队零售、提货的商品，count 为数量（出库为负），与个人战绩的商品同一结构
 */
public class ProxyRetailListBean extends ProxyResultListBean {
}
