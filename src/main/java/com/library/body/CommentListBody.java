/*
 * Asks for one page of an article's comments, by article id and page number.
 */
package com.library.body;

public class CommentListBody {

    private String articleId;
    private int page;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
