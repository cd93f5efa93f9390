package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:按公司名搜索
 */
public class CompanySearch {
}
