package com.library.dto;

public class ListOfAppUserDto {

    private int consultType;
    private ConsultOrderBean consultOrder;
    private FreeConsultationBean freeConsultation;
    private String id;

    public int getConsultType() {
        return consultType;
    }

    public ConsultOrderBean getConsultOrder() {
        return consultOrder;
    }

    public FreeConsultationBean getFreeConsultation() {
        return freeConsultation;
    }

    public String getId() {
        return id;
    }

    public static class ConsultOrderBean {

        private String id;

        public String getId() {
            return id;
        }
    }

    public static class FreeConsultationBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
