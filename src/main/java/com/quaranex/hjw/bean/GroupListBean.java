package com.quaranex.hjw.bean;

/**
 * 团队成员列表项（我的团队、搜索、审核列表、代理详情的团队），与首页的直属下级同一结构
 */
public class GroupListBean extends SubordinateListBean {
}
