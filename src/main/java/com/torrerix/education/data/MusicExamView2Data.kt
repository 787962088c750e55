package com.torrerix.education.data

import java.io.Serializable

class MusicExamView2Data : Serializable {
}
