/*
 * Holds a single search keyword; setKeyword returns the same object so calls can be chained.
 */
package app.city.model;

public class SearchKeyBean {

    public String keyword;

    public SearchKeyBean(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public SearchKeyBean setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
