/*
 * Mutable record for one e-book. It holds a number, name, cover picture URL, author, date,
 * description, category, access, link URL, slider flag, slider order and update value. The
 * twelve-argument constructor copies each value unchanged, and every field has a plain getter and
 * setter with no validation. bookDate is held as text and updateDate as an int, so the two cannot
 * be compared without converting one of them.
 */
package com.dorvarix.android.text.iet.model;

public class EBook {


    private int bookNo;
    private String bookName;
    private String bookPicURL;
    private String bookAuthor;
    private String bookDate;
    private String bookDescrip;
    private String bookCate;
    private String bookAccess;
    private String bookURL;
    /**
     * slider and sliderOrder are set independently. Nothing here ties a sliderOrder to slider
     * being true or keeps orders unique across books.
     */
    private boolean slider;
    private int sliderOrder;
    private int updateDate;


    /**
     * Arguments follow the field order exactly. Many neighbouring parameters are Strings, so
     * swapped arguments such as bookAuthor and bookDate compile without error and land in the
     * wrong fields.
     */
    public EBook(int bookNo, String bookName, String bookPicURL, String bookAuthor, String bookDate, String bookDescrip, String bookCate, String bookAccess, String bookURL, boolean slider, int sliderOrder, int updateDate) {
        super();
        this.bookNo = bookNo;
        this.bookName = bookName;
        this.bookPicURL = bookPicURL;
        this.bookAuthor = bookAuthor;
        this.bookDate = bookDate;
        this.bookDescrip = bookDescrip;
        this.bookCate = bookCate;
        this.bookAccess = bookAccess;
        this.bookURL = bookURL;
        this.slider = slider;
        this.sliderOrder = sliderOrder;
        this.updateDate = updateDate;
    }

    public int getBookNo() {
        return bookNo;
    }

    public void setBookNo(int bookNo) {
        this.bookNo = bookNo;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookPicURL() {
        return bookPicURL;
    }

    public void setBookPicURL(String bookPicURL) {
        this.bookPicURL = bookPicURL;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getBookDescrip() {
        return bookDescrip;
    }

    public void setBookDescrip(String bookDescrip) {
        this.bookDescrip = bookDescrip;
    }

    public String getBookCate() {
        return bookCate;
    }

    public void setBookCate(String bookCate) {
        this.bookCate = bookCate;
    }

    public String getBookAccess() {
        return bookAccess;
    }

    public void setBookAccess(String bookAccess) {
        this.bookAccess = bookAccess;
    }

    public String getBookURL() {
        return bookURL;
    }

    public void setBookURL(String bookURL) {
        this.bookURL = bookURL;
    }

    public boolean isSlider() {
        return slider;
    }

    public void setSlider(boolean slider) {
        this.slider = slider;
    }

    public int getSliderOrder() {
        return sliderOrder;
    }

    public void setSliderOrder(int sliderOrder) {
        this.sliderOrder = sliderOrder;
    }

    public int getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(int updateDate) {
        this.updateDate = updateDate;
    }

}
