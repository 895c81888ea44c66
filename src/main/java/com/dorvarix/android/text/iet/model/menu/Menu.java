/*
 * Holds one entry of a menu tree: each Menu carries an id, several text values and flag-like
 * strings, plus a list of child Menu objects, so nesting to any depth uses the same type.
 * Instances are filled either through the all-field constructor or through the no-argument
 * constructor followed by setters. Implementing Serializable lets a whole tree be written out at
 * once, as long as each child list and every element in it can also be serialized.
 */
package com.dorvarix.android.text.iet.model.menu;

import java.io.Serializable;
import java.util.List;

public class Menu implements Serializable {
    private Long id;
    private String chiName;
    /**
     * Children of this entry; null when never set, and the list reference given to the constructor
     * or setter is kept as is, so later changes to that list show up here.
     */
    private List<Menu> subMenu;
    private String apiURL;
    private String signatureCode;
    private String displayOnPaper;
    private String displayOnSectionBar;
    private String displayOnColumn;
    private String displayOnInvest;
    private String displayArea;
    private String authentication;
    private String hamburgerMenuArea;

    /**
     * Leaves every field null, for code that creates the object first and fills it through
     * setters.
     */
    public Menu() {
    }

    /**
     * Parameter order differs from field order: displayOnSectionBar is taken before
     * displayOnPaper, so a caller passing values in field declaration order would swap those two.
     */
    public Menu(Long id, String chiName, List<Menu> subMenu, String apiURL, String signatureCode, String displayOnSectionBar, String displayOnPaper, String displayOnColumn, String displayOnInvest, String displayArea, String authentication, String hamburgerMenuArea) {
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
     * Returns the stored list itself, so editing the returned list edits this menu's children.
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

    public String getDisplayOnSectionBar() {
        return displayOnSectionBar;
    }

    public void setDisplayOnSectionBar(String displayOnSectionBar) {
        this.displayOnSectionBar = displayOnSectionBar;
    }

    public String getDisplayOnPaper() {
        return displayOnPaper;
    }

    public void setDisplayOnPaper(String displayOnPaper) {
        this.displayOnPaper = displayOnPaper;
    }

    public String getDisplayOnColumn() {
        return displayOnColumn;
    }

    public void setDisplayOnColumn(String displayOnColumn) {
        this.displayOnColumn = displayOnColumn;
    }

    public String getDisplayOnInvest() {
        return displayOnInvest;
    }

    public void setDisplayOnInvest(String displayOnInvest) {
        this.displayOnInvest = displayOnInvest;
    }

    public String getHamburgerMenuArea() {
        return hamburgerMenuArea;
    }

    public void setHamburgerMenuArea(String hamburgerMenuArea) {
        this.hamburgerMenuArea = hamburgerMenuArea;
    }

    public String getDisplayArea() {
        return displayArea;
    }

    public void setDisplayArea(String displayArea) {
        this.displayArea = displayArea;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }
}
