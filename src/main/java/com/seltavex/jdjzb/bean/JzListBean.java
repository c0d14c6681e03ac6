/*
 * Plain holder for one job listing. It has scalar fields for the title, headcount, job and payment
 * type labels and the parts of the salary, plus a nested holder for the merchant's contact name
 * and company. Field and accessor names keep the snake_case of the JSON keys. JobsTest builds the
 * details screen's extras from these getters.
 */
package com.seltavex.jdjzb.bean;

/**
 * One job of assets/list.json, filled by fastjson through the setters.
 */
public class JzListBean {
    private String title;
    /**
     * Headcount as an int. It stays 0 if never set.
     */
    private int hire_number;
    private String job_type_str;
    private String payment_type_str;
    /**
     * The salary is kept as a string. Its unit and type arrive as separate labels and are not
     * parsed from it.
     */
    private String salary;
    private String salary_unit_str;
    private String salary_type_str;
    /**
     * This stays null unless a merchant object is set, so callers of getMerchant_info() must allow
     * for null.
     */
    private MerchantInfoBean merchant_info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHire_number() {
        return hire_number;
    }

    public void setHire_number(int hire_number) {
        this.hire_number = hire_number;
    }

    public String getJob_type_str() {
        return job_type_str;
    }

    public void setJob_type_str(String job_type_str) {
        this.job_type_str = job_type_str;
    }

    public String getPayment_type_str() {
        return payment_type_str;
    }

    public void setPayment_type_str(String payment_type_str) {
        this.payment_type_str = payment_type_str;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSalary_unit_str() {
        return salary_unit_str;
    }

    public void setSalary_unit_str(String salary_unit_str) {
        this.salary_unit_str = salary_unit_str;
    }

    public String getSalary_type_str() {
        return salary_type_str;
    }

    public void setSalary_type_str(String salary_type_str) {
        this.salary_type_str = salary_type_str;
    }

    public MerchantInfoBean getMerchant_info() {
        return merchant_info;
    }

    public void setMerchant_info(MerchantInfoBean merchant_info) {
        this.merchant_info = merchant_info;
    }

    /**
     * Static, so it can be created without an outer JzListBean instance, which object mappers need
     * when building nested values.
     */
    public static class MerchantInfoBean {
        private String real_name;
        private String company_name;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }
    }
}
