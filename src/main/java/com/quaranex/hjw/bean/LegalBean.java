package com.quaranex.hjw.bean;

/**
 * 法律条款文章，与帮助中心文章同一结构
 */
public class LegalBean extends HelpCenterListBean {
}
