package com.dorvarix.android.text.iet.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvarix.android.text.iet.model.stock.StockTag

@Dao
interface StockTagDao {
    /**
     * Joins the two columns with no separator, e.g. "12" and "AB" give "12AB".
     */
    @Query("SELECT stockcode || exchgcode FROM StockTag WHERE symbol = :number")
    fun searchStockTagNameByNum(number: String): String

    @Query("SELECT * FROM StockTag WHERE symbol = :number")
    fun searchStockTagByNum(number: String): StockTag

    /**
     * The keyword is wrapped in % for substring matching, so % or _ inside it act as wildcards. A
     * null keyword makes every pattern NULL and matches nothing.
     */
    @Query("SELECT * FROM StockTag WHERE stockcode LIKE '%'||:keyword||'%' OR engshortname LIKE '%'||:keyword||'%' OR stocktype LIKE '%'||:keyword||'%' OR symbol LIKE '%'||:keyword||'%' OR chiName LIKE '%'||:keyword||'%' OR pinyin LIKE '%'||:keyword||'%' OR engName LIKE '%'||:keyword||'%' OR cmpfocusname LIKE '%'||:keyword||'%'")
    fun searchStockTagByKeyWord(keyword: String?): List<StockTag>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(stockTags: List<StockTag?>?)

    @Query("DELETE FROM StockTag")
    fun deleteAll()

    @Query("SELECT * FROM StockTag")
    fun getAll(): List<StockTag>?

    @Query("SELECT COUNT(*) FROM StockTag WHERE REPLACE(LOWER(engshortname), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(stocktype), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(symbol), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(chiName), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(pinyin), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(engName), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(cmpfocusname), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%'")
    fun countResultByKeyword(keyword: String): Int

    /**
     * Lowercases and strips hyphens on both sides, so "ab-c" matches "ABC". Unlike
     * searchStockTagByKeyWord, stockcode is not searched. countResultByKeyword must keep the same
     * WHERE clause or its count will disagree with these results. With no ORDER BY, which rows fit
     * under the LIMIT is unspecified.
     */
    @Query("SELECT * FROM StockTag WHERE REPLACE(LOWER(engshortname), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(stocktype), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(symbol), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(chiName), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(pinyin), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(engName), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(cmpfocusname), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' LIMIT :number")
    fun searchByKeyWordAndLimit(keyword: String, number: Int): List<StockTag>
}
