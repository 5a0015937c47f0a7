/*
 * Asks for one page of a book's items, given the book id and a page number.
 */
package com.library.body;

public class BookItemListBody {

    private String bookId;
    private int page;

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
