/*
 * Rates a consultation: consultComment holds the text, a score and the consult order by id.
 */
package com.library.body;

public class AddonsultCommentBody {

    private ConsultCommentBean consultComment;

    public void setConsultComment(ConsultCommentBean consultComment) {
        this.consultComment = consultComment;
    }

    public static class ConsultCommentBean {

        private String content;
        /**
         * The score is sent as a String, and no range is checked here.
         */
        private String score;
        private ConsultOrderBean consultOrder;

        public void setContent(String content) {
            this.content = content;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setConsultOrder(ConsultOrderBean consultOrder) {
            this.consultOrder = consultOrder;
        }

        public static class ConsultOrderBean {

            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
