/*
 * Declares an empty type with no fields or methods; it carries no data.
 */
package com.quaranex.hjw.bean;

public class HomeGroupBean {
}
