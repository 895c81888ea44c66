/*
 * Serializable node of a menu tree. Each Menu holds an id, a display name, an API URL, a signature
 * code and several String display and area settings, plus an optional list of child Menus in
 * subMenu. Serializing one Menu writes its whole subtree, so the List implementation used for
 * subMenu must also be serializable. The no-argument constructor leaves every field null for code
 * that fills the object through setters.
 */
package com.dorvarix.android.text.iet.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives the version id from the class
 * shape. Adding or removing fields changes that id and stops older serialized Menus from being
 * read.
 */
public class Menu implements Serializable {

    private Long id;
    private String chiName;
    /**
     * subMenu starts null, and getSubMenu returns null rather than an empty list when no children
     * were set, so tree walks must check for null.
     */
    private List<Menu> subMenu = null;
    private String apiURL;
    private String signatureCode;
    private String displayOnPaper;
    private String displayOnSectionBar;
    private String displayOnColumn;
    private String displayOnInvest;
    private String displayArea;
    private String authentication;
    private String hamburgerMenuArea;

    public Menu() {
    }

    /**
     * The parameter order puts displayOnSectionBar before displayOnPaper, the reverse of the field
     * order. Both are Strings, so swapping them at a call site compiles and silently exchanges the
     * two settings.
     */
    public Menu(Long id, String chiName, List<Menu> subMenu, String apiURL, String signatureCode, String displayOnSectionBar, String displayOnPaper, String displayOnColumn, String displayOnInvest, String displayArea, String authentication, String hamburgerMenuArea) {
        super();
        this.id = id;
        this.chiName = chiName;
        this.subMenu = subMenu;
        this.apiURL = apiURL;
        this.signatureCode = signatureCode;
        this.displayOnPaper = displayOnPaper;
        this.displayOnSectionBar = displayOnSectionBar;
        this.displayOnColumn = displayOnColumn;
        this.displayOnInvest = displayOnInvest;
        this.displayArea = displayArea;
        this.authentication = authentication;
        this.hamburgerMenuArea = hamburgerMenuArea;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChiName() {
        return chiName;
    }

    public void setChiName(String chiName) {
        this.chiName = chiName;
    }

    /**
     * Returns the stored list itself, so adding to it changes this Menu's children.
     */
    public List<Menu> getSubMenu() {
        return subMenu;
    }

    public void setSubMenu(List<Menu> subMenu) {
        this.subMenu = subMenu;
    }

    public String getApiURL() {
        return apiURL;
    }

    public void setApiURL(String apiURL) {
        this.apiURL = apiURL;
    }

    public String getSignatureCode() {
        return signatureCode;
    }

    public void setSignatureCode(String signatureCode) {
        this.signatureCode = signatureCode;
    }

    public String getDisplayOnSectionBar() { return displayOnSectionBar; }

    public void setDisplayOnSectionBar(String displayOnSectionBar) { this.displayOnSectionBar = displayOnSectionBar; }

    public String getDisplayOnPaper() { return displayOnPaper; }

    public void setDisplayOnPaper(String displayOnPaper) {
        this.displayOnPaper = displayOnPaper;
    }

    public String getDisplayOnColumn() {
        return displayOnColumn;
    }

    public void setDisplayOnColumn(String displayOnColumn) {
        this.displayOnColumn = displayOnColumn;
    }

    public String getDisplayOnInvest() { return displayOnInvest; }

    public void setDisplayOnInvest(String displayOnInvest) { this.displayOnInvest = displayOnInvest; }

    public String getHamburgerMenuArea() { return hamburgerMenuArea; }

    public void setHamburgerMenuArea(String hamburgerMenuArea) { this.hamburgerMenuArea = hamburgerMenuArea; }

    public String getDisplayArea() { return displayArea; }

    public void setDisplayArea(String displayArea) { this.displayArea = displayArea; }

    public String getAuthentication() { return authentication; }


    public void setAuthentication(String authentication) { this.authentication = authentication; }
}
