package com.torrerix.education.data

/** The question bank an exam belongs to; Room keeps it by name in `exam_type`. */
enum class ExamType {
    None, Computer, Teacher, StepMusic, SpringCloud, GoldTopEXM1, GoldTopEXM4
}
